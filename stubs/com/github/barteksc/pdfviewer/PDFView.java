package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Stand-in for barteksc's PDF viewer, whose renderer (pdfium) is native and cannot run here: no
 * page is drawn. load() reports a missing file to the error listener, otherwise it records the
 * file as shown, for runs and tests to read.
 */
public class PDFView extends RelativeLayout {

    private File shownFile;
    private int currentPage;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** The file of the last successful load(), or null. */
    public File getShownFile() {
        return shownFile;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /** No page is read without the renderer. */
    public int getPageCount() {
        return 0;
    }

    public interface OnErrorListener {
        void onError(Throwable t);
    }

    public interface OnPageErrorListener {
        void onPageError(int page, Throwable t);
    }

    public interface OnPageChangeListener {
        void onPageChanged(int page, int pageCount);
    }

    public interface OnPageScrollListener {
        void onPageScrolled(int page, float positionOffset);
    }

    public interface OnLoadCompleteListener {
        void loadComplete(int pageCount);
    }

    /** Settings for one load; those the renderer alone would use are accepted and dropped. */
    public class Configurator {
        private final File file;
        private int defaultPage;
        private OnErrorListener onErrorListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            this.onErrorListener = listener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy policy) {
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            return this;
        }

        public Configurator onPageScroll(OnPageScrollListener listener) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            return this;
        }

        public void load() {
            if (!file.isFile()) {
                if (onErrorListener != null) {
                    onErrorListener.onError(new FileNotFoundException(file.getPath()));
                }
                return;
            }
            shownFile = file;
            currentPage = defaultPage;
        }
    }
}
