/*
 * Holds a file name and its bytes for one upload part.
 */
package com.solnonia.minkspayaepslibrary;

/**
 * One file of a multipart AgentRequest.
 */
public class FilePart {

    private final String fileName;
    private final byte[] data;

    public FilePart(String fileName, byte[] data) {
        this.fileName = fileName;
        // The array is kept as passed, not copied.
        this.data = data;
    }

    public String getFileName() {
        return fileName;
    }

    public byte[] getData() {
        return data;
    }
}
