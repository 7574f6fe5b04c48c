package app.mode;

import org.jsoup.nodes.Document;

/**
 * An HTML page built in code before it is loaded into a WebView: the parsed document and the tag
 * of the element that carries the embedded media.
 */
public abstract class HtmlDocument {
    /**
     * The element that holds the embedded media.
     */
    public enum Tag {
        IFRAME("iframe"),
        VIDEO("video");

        private final String selector;

        Tag(String selector) {
            this.selector = selector;
        }

        public final String getSelector() {
            return this.selector;
        }
    }

    private Document document = Document.createShell("");
    private Tag tag = Tag.IFRAME;

    public HtmlDocument() {
    }

    public final Document getDocument() {
        return this.document;
    }

    public final void setDocument(Document document) {
        this.document = document;
    }

    public final Tag getTag() {
        return this.tag;
    }

    public void setTag(Tag tag) {
        this.tag = tag;
    }

    public HtmlDocument withTag(Tag tag) {
        setTag(tag);
        return this;
    }
}
