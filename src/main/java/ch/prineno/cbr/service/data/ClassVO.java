/*
 * Value object for an ontology class: its literal and object properties plus an optional
 * similarity annotation. Both property lists start empty, so the addProperty overloads can append
 * right away, while the setters replace a list outright.
 */
package ch.prineno.cbr.service.data;

import java.util.ArrayList;
import java.util.List;

public class ClassVO extends AbstracVO {

    private List<LiteralPropertyVO> literalProperties = new ArrayList<LiteralPropertyVO>();
    private List<ObjectPropertyVO> objectProperties = new ArrayList<ObjectPropertyVO>();
    private SimilarityAnnotationVO similarityAnnotation;

    /**
     * The overload is picked by the argument's static type: a LiteralPropertyVO goes to
     * literalProperties, an ObjectPropertyVO to objectProperties.
     */
    public void addProperty(LiteralPropertyVO p) {
        literalProperties.add(p);
    }
    
    public void addProperty(ObjectPropertyVO p) {
        objectProperties.add(p);
    }

    public List<LiteralPropertyVO> getLiteralProperties() {
        return literalProperties;
    }

    /**
     * Replaces the list; passing null makes a later addProperty call throw NullPointerException.
     */
    public void setLiteralProperties(List<LiteralPropertyVO> literalProperties) {
        this.literalProperties = literalProperties;
    }

    public List<ObjectPropertyVO> getObjectProperties() {
        return objectProperties;
    }

    public void setObjectProperties(List<ObjectPropertyVO> objectProperties) {
        this.objectProperties = objectProperties;
    }

    public SimilarityAnnotationVO getSimilarityAnnotation() {
        return similarityAnnotation;
    }

    public void setSimilarityAnnotation(SimilarityAnnotationVO similarityAnnotation) {
        this.similarityAnnotation = similarityAnnotation;
    }



}
