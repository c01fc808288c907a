/*
 * LoaderControllerImpl calls this on the main thread, and only with a non-null parsed list.
 */
package com.lanbefen.loader;

import com.lanbefen.model.OperatorItem;

import java.util.ArrayList;

/**
 * Receives the operator list that LoaderController.load fetches.
 */
public interface LoaderCallback {

    void forwardList(ArrayList<OperatorItem> operatorList);
}
