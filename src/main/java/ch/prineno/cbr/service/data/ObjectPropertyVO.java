/*
 * Describes an object property of a characterisation space for the client: the inherited URI,
 * label and comment, the URI of its range class, and its similarity settings.
 */
package ch.prineno.cbr.service.data;

public class ObjectPropertyVO extends AbstracVO {

    private String rangeClassUri;
    private SimilarityAnnotationVO similarityAnnotation;

    public String getRangeClassUri() { return rangeClassUri; }
    public void setRangeClassUri(String rangeClassUri) { this.rangeClassUri = rangeClassUri; }
    public SimilarityAnnotationVO getSimilarityAnnotation() { return similarityAnnotation; }
    public void setSimilarityAnnotation(SimilarityAnnotationVO similarityAnnotation) { this.similarityAnnotation = similarityAnnotation; }
}
