// Stand-in for SVGAPlayer's SVGAVideoEntity (library not served; animations are not decoded): the type of a parsed animation.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
