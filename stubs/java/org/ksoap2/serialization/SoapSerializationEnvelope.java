/*
 * Stand-in for ksoap2-android's SoapSerializationEnvelope: writes the request body and reads the reply
 * into SoapObject / SoapPrimitive trees.
 */
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public class SoapSerializationEnvelope extends SoapEnvelope {
    /**
     * Nothing reads this flag. The request is always written with unqualified child elements and
     * no type attributes, while the library writes type attributes when the flag is false.
     */
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(SoapObject soapObject) {
        bodyOut = soapObject;
    }

    /** The first property of the reply body: the operation's result. */
    public Object getResponse() throws SoapFault {
        if (bodyIn instanceof SoapFault) {
            throw (SoapFault) bodyIn;
        }
        SoapObject body = (SoapObject) bodyIn;
        // Only the first property is returned. The library returns all of them together in a
        // Vector when the reply body has more than one.
        return body == null || body.getPropertyCount() == 0 ? null : body.getProperty(0);
    }

    /** The request as a SOAP 1.1 envelope. */
    public String write() {
        SoapObject request = (SoapObject) bodyOut;
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        sb.append("<v:Envelope xmlns:i=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:v=\"").append(ENV).append("\">");
        sb.append("<v:Header /><v:Body>");
        sb.append('<').append(request.getName()).append(" xmlns=\"").append(request.getNamespace()).append("\">");
        for (int i = 0; i < request.getPropertyCount(); i++) {
            String name = request.names.get(i);
            Object value = request.getProperty(i);
            if (value == null) {
                sb.append('<').append(name).append(" i:nil=\"true\" />");
            } else {
                sb.append('<').append(name).append('>').append(escape(value.toString())).append("</").append(name).append('>');
            }
        }
        sb.append("</").append(request.getName()).append("></v:Body></v:Envelope>");
        return sb.toString();
    }

    /** Reads the reply envelope: bodyIn becomes the body's first element, or a SoapFault. */
    public void parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.getEventType() == XmlPullParser.START_TAG && "Body".equals(local(parser.getName()))) {
                parser.nextTag();
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    return;
                }
                Object body = readElement(parser);
                if (body instanceof SoapObject && "Fault".equals(((SoapObject) body).getName())) {
                    SoapObject fault = (SoapObject) body;
                    bodyIn = new SoapFault(text(fault, "faultcode"), text(fault, "faultstring"));
                } else {
                    bodyIn = body;
                }
                return;
            }
        }
    }

    private static String text(SoapObject fault, String name) {
        try {
            return fault.getProperty(name).toString();
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** An element with child elements or attributes becomes a SoapObject, one with text only a SoapPrimitive. */
    private static Object readElement(XmlPullParser parser) throws XmlPullParserException, IOException {
        String name = local(parser.getName());
        boolean hasAttributes = parser.getAttributeCount() > 0;
        SoapObject object = null;
        StringBuilder text = new StringBuilder();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                if (object == null) {
                    object = new SoapObject("", name);
                }
                String child = local(parser.getName());
                object.addProperty(child, readElement(parser));
            } else if (parser.getEventType() == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        if (object != null) {
            return object;
        }
        // An element that has attributes but no text, such as one marked i:nil, becomes an empty
        // SoapObject here, where the library would give null.
        if (text.length() == 0 && hasAttributes) {
            return new SoapObject("", name);
        }
        return new SoapPrimitive("", name, text.toString());
    }

    private static String local(String name) {
        int colon = name.indexOf(':');
        return colon < 0 ? name : name.substring(colon + 1);
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
