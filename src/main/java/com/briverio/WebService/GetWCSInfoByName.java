/*
 * Asks the GetWCSInfo SOAP operation for readings of the station whose name is stored in shared
 * preferences. It maps the NAME and VALUE columns of each returned DataSet row to a WCSInfo. The
 * list lives on the instance, is cleared before new rows go in, and is itself returned, so a
 * caller holding it sees it change on the next call. Transport and XML errors are caught around
 * the call and SOAP faults around reading the reply, and both give null.
 */
package com.briverio.WebService;

import com.blankj.utilcode.util.SPUtils;
import com.briverio.Constant;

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

//获取水位信息
public class GetWCSInfoByName {
	/**
	 * Calls GetWCSInfo for a single station and maps each DataSet row to a WCSInfo, or gives
	 * null when the call fails.
	 */
	private static final String NAMESPACE = "http://tempuri.org/";  
    private static final String METHOD_NAME = "GetWCSInfo";  
    private static String URL = "http://203.0.113.1:8001/YHWeb/YHService.asmx";
    private static String SOAP_ACTION = "http://tempuri.org/GetWCSInfo";  
    private List<WCSInfo> wcsinfos = new ArrayList<>();
    
    public List<WCSInfo> GetWCSInfo(){
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);  
        // The name comes from the preference stored under Constant.STName, so it must be saved
        // before this runs; the request parameter is called name.
        request.addProperty("name", SPUtils.getInstance().getString(Constant.STName));
        HttpTransportSE ht = new HttpTransportSE(URL, 20000); 
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(  
                SoapEnvelope.VER11);
        envelope.bodyOut = request;  
        // Lets ksoap2 encode the parameter in the namespace-qualified form that .NET ASMX services
        // require.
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

            if (envelope.getResponse() != null)
            {
                SoapObject result = (SoapObject) envelope.bodyIn;
                System.out.println(result.toString());

                result = (SoapObject) result.getProperty("GetWCSInfoResult");
                // Skips the DataSet schema at index 0 and takes the diffgram at index 1.
                result = (SoapObject)result.getProperty(1);
                
                int diffgram = result.getPropertyCount();
                if(diffgram==0){//不存在
                	// No rows: the list comes back unchanged, so it can still hold rows from an
                	// earlier call on this instance.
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
                   WCSInfo wcsinfo = new WCSInfo();
                   // Column names here are upper case, unlike the Name column read by the other
                   // services.
                   wcsinfo.setNAME(meanInfo.getProperty("NAME").toString());
                   wcsinfo.setVALUE(meanInfo.getProperty("VALUE").toString());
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
