package com.evbetor.proprietor.support.upload;

import com.evbetor.proprietor.support.image.ImageItem;

/**
 * An image to upload: localPath is the file on the device, fileName the object key it is stored
 * under. name and path are what the picker gave.
 */
public class ImageItem2 extends ImageItem {
    private String name;
    private String path;
    private String fileName;
    private String localPath;

    public ImageItem2() {
    }

    public ImageItem2(String fileName, String localPath) {
        this.fileName = fileName;
        this.localPath = localPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
