/*
 * Home section carrying a title, a message string and a replaceable list of content items; all
 * three must be non-null.
 */
package app.content;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MessageSection extends HomeSection {
    private final String title;
    private List<ContentItem> list;
    private final String message;

    public MessageSection(String sectionTitle, List<ContentItem> list, String message) {
        Intrinsics.checkNotNullParameter(sectionTitle, "sectionTitle");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(message, "message");
        this.title = sectionTitle;
        this.list = list;
        this.message = message;
    }

    public List<ContentItem> getList() {
        return this.list;
    }

    public final String getMessage() {
        return this.message;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * The list can be swapped after construction, and null is rejected here just as in the
     * constructor.
     */
    public void setList(List<ContentItem> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }

}
