/*
 * Defines the callback that receives the outcome of a message exchange as a MsgResult, which pairs
 * a status code with the request and response MessageEvent.
 */
package app.bluetooth2;

import com.alnenix.health.linkmodule.MessageEvent;

public interface ResultCallback {
    void onResult(MsgResult result);


    class MsgResult {
        public final int code;
        public final MessageEvent requestMsg;
        public final MessageEvent respMsg;
        /**
         * The constructor does not set this, so it stays null until assigned afterwards.
         */
        public String deviceMac;

        public MsgResult(int code, MessageEvent requestMsg, MessageEvent respMsg) {
            this.code = code;
            this.requestMsg = requestMsg;
            this.respMsg = respMsg;
        }

        public boolean isSuccess() {
            // Only code 1 counts as success, and any other value, including 0, is failure.
            return code == 1;
        }

        @Override
        public String toString() {
            return "MsgResult{" +
                    "code=" + code +
                    ", requestMsg=" + requestMsg +
                    ", respMsg=" + respMsg +
                    ", deviceMac='" + deviceMac + '\'' +
                    '}';
        }
    }
}
