/*
 * Posts username and loc to the server on its own thread once started, so set both before start().
 * A missing or failed reply is only logged.
 */
package dradevik.touch.n.learn;

import dradevik.touch.n.learn.customtypes.ResponseStatus;
import dradevik.touch.n.learn.customtypes.TestResultEntity;
import dradevik.touch.n.learn.util.Logs;
import dradevik.touch.n.learn.util.httputil.HttpPostResponse;

public class ClientInfoTask extends Thread {

    TestResultEntity test = new TestResultEntity();
    public String username, loc;

    @Override
    public void run() {

        ResponseStatus resp = HttpPostResponse.postClientInfo(username, loc);

        if (resp != null && resp.getStatus() == true) {
            // do nothing
        } else {
            Logs.i("Error Occour In communicating with Server for Client Info");
        }
    }
}
