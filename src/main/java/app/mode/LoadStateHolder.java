package app.mode;

/**
 * A screen holding a web page, told by its WebViewClient how loading goes: On while loading, Off
 * on an error, Auto when the page has finished.
 */
public interface LoadStateHolder {
    void setMode(Mode mode);
}
