/*
 * One call starts one asynchronous fetch; the result arrives through LoaderCallback.
 */
package com.lanbefen.loader;

/**
 * Loads the operator list from the server.
 */
public interface LoaderController {

    void load();
}
