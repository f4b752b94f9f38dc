/*
 * Pairs a property's URI, label and comment with one value's lexical form.
 */
package ch.prineno.cbr.service.data;

public class LiteralPropertyValueVO extends AbstracVO {

    private String value;

    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
