/*
 * Sends device data to a score server as multipart form posts. postClientInfo uploads the screen
 * name and location, and on a 2xx reply with a body it records in settings that client info is
 * synced. postTestResult uploads one test's timing and score. Each call blocks until the server
 * answers and reports the outcome in a fresh ResponseStatus instead of throwing.
 */
package dradevik.touch.n.learn.util.httputil;

import android.app.Activity;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

import dradevik.touch.n.learn.KLPApp;
import dradevik.touch.n.learn.customtypes.ResponseStatus;
import dradevik.touch.n.learn.customtypes.TestResultEntity;
import dradevik.touch.n.learn.util.HashUtil;
import dradevik.touch.n.learn.util.KLPSettings;
import dradevik.touch.n.learn.util.Logs;

public class HttpPostResponse extends Activity {

    /**
     * Form field names the server reads; both posts tag themselves with DeviceType and DeviceID.
     */
    static final String entiity_deviceType = "DeviceType";
    static final String entiity_screenName = "ScreenName";
    static final String entiity_location = "Location";
    static final String entiity_deviceId = "DeviceID";
    static final String entiity_ageRange = "AgeRange";
    static final String entiity_startTime = "StartTime";
    static final String entiity_endTime = "EndTime";
    static final String entiity_testscore = "TestScore";
    static final String entiity_totalQuestion = "TotalQuestion";


    public static ResponseStatus postClientInfo(String sname, String location) {
          String url = "http://scores.example/engine/testResults.php";

        ResponseStatus responseStatus = new ResponseStatus();

        try {

            HttpPost httppost = new HttpPost(url);
            // A new client is made per call and closed through its connection manager after the
            // reply is handled.
            HttpClient httpclient = new DefaultHttpClient();


            MultipartEntity multipartEntity = new MultipartEntity();


            multipartEntity.addPart(entiity_deviceType, new StringBody("android"));
            multipartEntity.addPart(entiity_screenName, new StringBody(sname));
            multipartEntity.addPart(entiity_location, new StringBody(location));
            multipartEntity.addPart(entiity_deviceId, new StringBody(HashUtil.deviceID()));

            httppost.setEntity(multipartEntity);

            // Only a 2xx answer carrying a body counts as success; an error page does not.
            HttpResponse response = httpclient.execute(httppost);

            HttpEntity resEntity = response.getEntity();

            // Dividing the status code by 100 keeps only its class. 201 / 100 gives 2 and passes,
            // while 302 gives 3 and 404 gives 4, so redirects and errors fall to the else branch.
            if (resEntity != null && response.getStatusLine().getStatusCode() / 100 == 2)
            {
                String resp = EntityUtils.toString(resEntity);
                Logs.i("Response \n"+resp);

                responseStatus.setStatus(true);
                responseStatus.setResponse(resp);
                responseStatus.setError("");

                // Releases the entity after its body has been read into a string.
                resEntity.consumeContent();

                // The synced flag is set only when a 2xx body came back; an exception, an error
                // status or a null entity leaves it unchanged.
                KLPSettings.setClientInfoSynced(KLPApp.getContext(), true);

            }
            else {
                // With no entity or an error status, none of the status fields are set here.
                Logs.i("Response is \tnull");
            }

            httpclient.getConnectionManager().shutdown();


        }
        catch (Exception e) {

            // Any failure while building, sending or reading, such as an unreachable host, ends
            // here with status false and the exception text as the error.
            responseStatus.setStatus(false);
            responseStatus.setResponse("");
            responseStatus.setError(e.toString());

            e.printStackTrace();

            Logs.i("Exception occour in md5 try, see error log for details");

        }


        // The caller gets the status object in every case; after an error status, its fields hold
        // whatever a new ResponseStatus starts with.
        return responseStatus;

    }

    /**
     * Posts to the same address as postClientInfo but never changes the synced flag.
     */
    public static ResponseStatus postTestResult(TestResultEntity testEntity) {

        String url = "http://scores.example/engine/testResults.php";

        ResponseStatus responseStatus = new ResponseStatus();

        try {

            HttpPost httppost = new HttpPost(url);
            HttpClient httpclient = new DefaultHttpClient();

            MultipartEntity multipartEntity = new MultipartEntity();

            multipartEntity.addPart(entiity_deviceType, new StringBody("android"));
            multipartEntity.addPart(entiity_deviceId, new StringBody(HashUtil.deviceID()));
            // Start and end times are sent as the decimal text of the entity's long values, so
            // 1500 becomes "1500".
            multipartEntity.addPart(entiity_startTime, new StringBody(Long.valueOf(testEntity.starttime).toString()));
            multipartEntity.addPart(entiity_endTime, new StringBody(Long.valueOf(testEntity.endtime).toString()));
            multipartEntity.addPart(entiity_ageRange, new StringBody(testEntity.ageRange));
            multipartEntity.addPart(entiity_testscore, new StringBody(testEntity.testScore));
            multipartEntity.addPart(entiity_totalQuestion, new StringBody(testEntity.totalQuestion));

            httppost.setEntity(multipartEntity);

            HttpResponse response = httpclient.execute(httppost);

            HttpEntity resEntity = response.getEntity();

            if (resEntity != null && response.getStatusLine().getStatusCode() / 100 == 2)
            {
                String resp = EntityUtils.toString(resEntity);
                Logs.i("Response \n"+resp);

                responseStatus.setStatus(true);
                responseStatus.setResponse(resp);
                responseStatus.setError("");

                resEntity.consumeContent();

            }
          else
            {
                Logs.i("Response is \tnull");
            }

            httpclient.getConnectionManager().shutdown();


        }
        catch (Exception e) {

            responseStatus.setStatus(false);
            responseStatus.setResponse("");
            responseStatus.setError(e.toString());

            e.printStackTrace();

            Logs.i("Exception occour in md5 try, see error log for details");

        }

        return responseStatus;

    }


}
