/*
 * Encrypts an empty JSON object as the request body and posts it as OperatorList with no Key
 * header. The reply is then decrypted and parsed into a list of OperatorItem. The callback is
 * reached only on status 200 with a reply that decrypts and parses to non-null; every other
 * outcome goes to ActivityLogger.
 */
package com.lanbefen.loader;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.api.ServerClient;
import com.lanbefen.crypto.Crypto;
import com.lanbefen.logging.ActivityLogger;
import com.lanbefen.model.OperatorItem;

import java.util.ArrayList;

/**
 * Posts the encrypted OperatorList request and hands the decrypted list to the callback on the
 * main thread. A failed request or an unreadable reply is only logged; the callback keeps the list
 * it had.
 */
public class LoaderControllerImpl implements LoaderController {

    public static final String OPERATOR_LIST_REQUEST = "OperatorList";

    private final LoaderCallback callback;
    private final ActivityLogger logger = new ActivityLogger();

    public LoaderControllerImpl(LoaderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void load() {
        final Crypto crypto = new Crypto();
        try {
            // The empty key leaves out the Key header. encrypt runs before posting, so if it fails
            // the outer catch logs it and nothing is sent.
            ServerClient.post(OPERATOR_LIST_REQUEST, crypto.encrypt("{}"), "", new ServerClient.Reply() {
                @Override
                public void onReply(int status, String body) {
                    try {
                        if (status != 200) {
                            logger.log("Operator list", "Server error " + status);
                            return;
                        }
                        // The anonymous TypeToken subclass keeps the element type
                        // ArrayList<OperatorItem>, which a plain class literal would lose to
                        // erasure.
                        ArrayList<OperatorItem> operatorList = new Gson().fromJson(crypto.decrypt(body),
                                new TypeToken<ArrayList<OperatorItem>>() {
                                }.getType());
                        // A null parse result, such as from the JSON text null, is dropped and not
                        // handed on.
                        if (operatorList != null) {
                            callback.forwardList(operatorList);
                        }
                    } catch (Exception e) {
                        logger.log("Operator list", String.valueOf(e));
                    }
                }

                @Override
                public void onFailure(String message) {
                    logger.log("Operator list", message);
                }
            });
        } catch (Exception e) {
            logger.log("Operator list", String.valueOf(e));
        }
    }
}
