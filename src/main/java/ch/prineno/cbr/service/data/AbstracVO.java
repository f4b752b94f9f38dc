/*
 * Holds the URI, label and comment shared by value objects; a null URI marks an object not yet
 * stored, for which the service generates one when writing.
 */
package ch.prineno.cbr.service.data;

import java.io.Serializable;

public abstract class AbstracVO implements Serializable {

    private String uri, label, comment;

    public String getUri() { return uri; }
    public void setUri(String uri) { this.uri = uri; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public String getComment() { return comment; }
    public void setComment(String comment) { this.comment = comment; }
}
