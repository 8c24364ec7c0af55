/*
 * Fetches base records from the GetPWCBaseInfo SOAP operation with no parameters and a 20-second
 * timeout. It copies the Id, Name, DeviceLon and DeviceLat columns of each DataSet row into a
 * PWCBaseInfo. Both the method and its result list are static, so every caller in the process
 * shares one list. That list is cleared before refilling and returned itself, not copied.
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
 * Calls GetPWCBaseInfo and maps each DataSet row to a PWCBaseInfo, or gives null when the call fails.
 */
public class GetPWCSBaseInfo {private static final String NAMESPACE = "http://tempuri.org/";
    private static final String METHOD_NAME = "GetPWCBaseInfo";
    private static String URL = "http://203.0.113.1:8001/YHWeb/YHService.asmx";
    private static String SOAP_ACTION = "http://tempuri.org/GetPWCBaseInfo";
    /**
     * Static: a list returned to one caller is cleared and refilled by the next call from
     * anywhere, and concurrent calls touch it without synchronization.
     */
    private static List<PWCBaseInfo> pwcBaseinfos = new ArrayList<PWCBaseInfo>();

    //获取各泵站信息
    public static List<PWCBaseInfo> PWCBaseInfo(){
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
        HttpTransportSE ht = new HttpTransportSE(URL,20000);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.bodyOut = request;

        // Needed for ksoap2 to encode the call the way .NET ASMX services expect.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        try{
            ht.call(SOAP_ACTION,envelope);
        }
        catch (HttpResponseException e){
            e.printStackTrace();
            return null;
        }catch (IOException e){
            e.printStackTrace();
            return null;
        }catch (XmlPullParserException e){
            e.printStackTrace();
            return null;
        }
        try{
            // getResponse can throw SoapFault for a fault reply, which the catch below turns into
            // null.
            if(envelope.getResponse()!=null){
                SoapObject result = (SoapObject)envelope.bodyIn;
                System.out.println(result.toString());
                

                result = (SoapObject)result.getProperty("GetPWCBaseInfoResult");
                // Index 1 of the DataSet result is the diffgram; index 0 is the schema.
                result = (SoapObject)result.getProperty(1);
                int diffgram = result.getPropertyCount();
                // With no rows the shared list is returned as it is, still holding whatever an
                // earlier call left in it.
                if(diffgram==0){
                    return pwcBaseinfos;
                }
                SoapObject newDataSet = (SoapObject)result.getProperty(0);

                if(pwcBaseinfos.size()>0){
                    pwcBaseinfos.clear();
                }
                for(int i = 0;i<newDataSet.getPropertyCount();i++){
                    SoapObject meanInfo = (SoapObject) newDataSet.getProperty(i);
                    PWCBaseInfo pwcinfo = new PWCBaseInfo();
                    // Only these four columns are read; every other PWCBaseInfo field stays null.
                    pwcinfo.setId(meanInfo.getProperty("Id").toString());
                    pwcinfo.setNAME(meanInfo.getProperty("Name").toString());
                    pwcinfo.setDeviceLon(meanInfo.getProperty("DeviceLon").toString());
                    pwcinfo.setDeviceLat(meanInfo.getProperty("DeviceLat").toString());
                    pwcBaseinfos.add(pwcinfo);
                }
            }
        }catch (SoapFault e){
            e.printStackTrace();
            return null;
        }
        return pwcBaseinfos;
    }

}
