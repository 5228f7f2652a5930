// Stand-in for SVGAPlayer's SVGAVideoEntity (library not served; animations are not decoded): holds the downloaded bytes of one animation file.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final byte[] data;

    public SVGAVideoEntity(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
