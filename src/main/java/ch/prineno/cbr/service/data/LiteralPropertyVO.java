/*
 * Value object for a literal property, holding a list of values and an optional similarity
 * annotation; both fields are null until set.
 */
package ch.prineno.cbr.service.data;

import java.util.List;

public class LiteralPropertyVO extends AbstracVO {

    /**
     * Uses the same value type that IndividualVO keeps for each individual's literal properties.
     */
    private List<LiteralPropertyValueVO> allValues;
    private SimilarityAnnotationVO similarityAnnotation;

    public List<LiteralPropertyValueVO> getAllValues() {
        return allValues;
    }

    public void setAllValues(List<LiteralPropertyValueVO> allValues) {
        this.allValues = allValues;
    }

    public SimilarityAnnotationVO getSimilarityAnnotation() {
        return similarityAnnotation;
    }

    public void setSimilarityAnnotation(
            SimilarityAnnotationVO similarityAnnotation) {
        this.similarityAnnotation = similarityAnnotation;
    }



}
