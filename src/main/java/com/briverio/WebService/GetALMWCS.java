/*
 * Sends a SOAP 1.1 request with no parameters for the GetALMWCS operation and waits up to 20
 * seconds. It then walks the reply from the result element into the diffgram and its row set. Each
 * row supplies a Name and an RJY column, which become one UpdateWCSInfo. Results go into a list
 * held by the instance, which is cleared before new rows are added and returned itself rather than
 * as a copy.
 */
package com.briverio.WebService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpResponseException;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Calls the GetALMWCS SOAP operation and turns each row of the returned .NET DataSet into an
 * UpdateWCSInfo, or gives null when the call fails.
 */
public class GetALMWCS {
	private static final String NAMESPACE = "http://tempuri.org/";  
    private static final String METHOD_NAME = "GetALMWCS";  
    private static String URL = "http://203.0.113.1:8001/YHWeb/YHService.asmx";
    private static String SOAP_ACTION = "http://tempuri.org/GetALMWCS";  
    private List<UpdateWCSInfo> wcsinfos =new ArrayList<UpdateWCSInfo>();
    
    public List<UpdateWCSInfo> GetWCSInfo(){
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);  
        // The second argument is the timeout in milliseconds.
        HttpTransportSE ht = new HttpTransportSE(URL, 20000); 
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(  
                SoapEnvelope.VER11);
        envelope.bodyOut = request;  
        // Makes ksoap2 shape the request the way .NET ASMX services expect.
        envelope.dotNet = true;  
        envelope.setOutputSoapObject(request);  
        try{  
        	ht.call(SOAP_ACTION, envelope);

        }  
        catch (HttpResponseException e){
           e.printStackTrace();
           return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;

        }
        catch (XmlPullParserException e){
            e.printStackTrace();
            return null;

        }
        try{

            // getResponse throws SoapFault when the reply body is a fault, so this read sits in
            // its own try with that catch.
            if (envelope.getResponse() != null)
            {
                SoapObject result = (SoapObject) envelope.bodyIn;
                System.out.println(result.toString());

                result = (SoapObject) result.getProperty("GetALMWCSResult");
                // In a serialized .NET DataSet the first child is the schema and the second is the
                // diffgram holding the data.
                result = (SoapObject)result.getProperty(1);
               
                int diffgram = result.getPropertyCount();
                // No rows: the list is handed back untouched, so an instance reused after a call
                // that had rows still returns those earlier rows.
                if(diffgram==0){//不存在
                	return wcsinfos;
                }

                SoapObject newDataSet = (SoapObject)result.getProperty(0);
                
                if ( wcsinfos.size()>0 )
                {
                    wcsinfos.clear();
                }
                for ( int i = 0; i < newDataSet.getPropertyCount() ; i++ )
                {
                   SoapObject meanInfo = (SoapObject)newDataSet.getProperty(i);
                   UpdateWCSInfo wcsinfo = new UpdateWCSInfo();
                   wcsinfo.setNAME(meanInfo.getProperty("Name").toString());
                   wcsinfo.setRJY(meanInfo.getProperty("RJY").toString());
                   wcsinfos.add(wcsinfo);
                }
            }
        }
        catch (SoapFault e){
            e.printStackTrace();
            return null;

        }
        return wcsinfos;
    }
}
