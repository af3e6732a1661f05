/*
 * Holds six strings describing a WebGL context (context, version, vendor, slVersion,
 * maxTextureSize, renderer) and carries them through Android Parcels as a Parcelable. Fields are
 * public and set one by one through setters. writeToParcel flattens them, the Parcel constructor
 * rebuilds them, and CREATOR is the entry point Android uses when unparcelling.
 */
package com.sh.sdk.shareinstall.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.WebGLModelCreator;

public class WebGLModel implements Parcelable{


    public String context;
    public String version;

    public void setContext(String context) {
        this.context = context;
    }

    public String getVersion() {
        return version;
    }

    public void setRenderer(String renderer) {
        this.renderer = renderer;
    }

    public void setSlVersion(String slVersion) {
        this.slVersion = slVersion;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Labels slVersion as sl_version and maxTextureSize as max_texture_size; null fields print as
     * the text null.
     */
    @Override
    public String toString() {
        return "WebGLModel{" +
                "context='" + context + '\'' +
                ", version='" + version + '\'' +
                ", vendor='" + vendor + '\'' +
                ", sl_version='" + slVersion + '\'' +
                ", max_texture_size='" + maxTextureSize + '\'' +
                ", renderer='" + renderer + '\'' +
                '}';
    }

    public String vendor;
    public String slVersion;
    public static final Creator<WebGLModel> CREATOR = new WebGLModelCreator();
    public String getRenderer() {
        return renderer;
    }

    public String renderer;
    public String maxTextureSize;
    public WebGLModel(){

    }
    /**
     * Zero, because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setMaxTextureSize(String maxTextureSize) {
        this.maxTextureSize = maxTextureSize;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.context);
        dest.writeString(this.version);
        dest.writeString(this.vendor);
        dest.writeString(this.slVersion);
        dest.writeString(this.maxTextureSize);
        dest.writeString(this.renderer);
    }
    /**
     * Reads the fields in exactly the order writeToParcel wrote them.
     */
    public WebGLModel(Parcel dest) {
        this.context = dest.readString();
        this.version = dest.readString();
        this.vendor = dest.readString();
        this.slVersion = dest.readString();
        this.maxTextureSize = dest.readString();
        this.renderer = dest.readString();
    }


}
