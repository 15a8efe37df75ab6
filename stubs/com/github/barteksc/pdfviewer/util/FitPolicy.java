package com.github.barteksc.pdfviewer.util;

/** Part of the stand-in for barteksc's PDF viewer (see PDFView). */
public enum FitPolicy {
    WIDTH
}
