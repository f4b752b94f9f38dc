/*
 * Value object for an individual: the URI of its class plus its literal property values and object
 * property instances. Both lists are null until set, and CaseInstanceVO builds on this type.
 */
package ch.prineno.cbr.service.data;

import java.util.List;

public class IndividualVO extends AbstracVO {

    private String classUri;
    /**
     * Holds values (LiteralPropertyValueVO), not property definitions as in the ClassVO list of
     * the same name.
     */
    private List<LiteralPropertyValueVO> literalProperties;
    private List<ObjectPropertyInstanceVO> objectProperties;

    public List<LiteralPropertyValueVO> getLiteralProperties() {
        return literalProperties;
    }

    public void setLiteralProperties(
            List<LiteralPropertyValueVO> literalProperties) {
        this.literalProperties = literalProperties;
    }

    public List<ObjectPropertyInstanceVO> getObjectProperties() {
        return objectProperties;
    }

    public void setObjectProperties(
            List<ObjectPropertyInstanceVO> objectProperties) {
        this.objectProperties = objectProperties;
    }

    public String getClassUri() {
        return classUri;
    }

    public void setClassUri(String classUri) {
        this.classUri = classUri;
    }

}
