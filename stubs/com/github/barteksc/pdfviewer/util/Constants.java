package com.github.barteksc.pdfviewer.util;

/** Part of the stand-in for barteksc's PDF viewer (see PDFView): its process-wide settings. */
public class Constants {

    public static class Pinch {
        public static float MAXIMUM_ZOOM = 10;
    }
}
