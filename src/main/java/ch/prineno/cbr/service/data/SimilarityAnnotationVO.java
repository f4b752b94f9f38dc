/*
 * Serializable holder of similarity settings: a function name, a weight and a taxonomy similarity
 * value. Unlike the other value objects here, it does not extend AbstracVO.
 */
package ch.prineno.cbr.service.data;

public class SimilarityAnnotationVO implements java.io.Serializable {

    private String function;
    /**
     * Both float fields default to 0 until set.
     */
    private float weight;
    private float taxonomySimilarityValue;

    public String getFunction() {
        return function;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getTaxonomySimilarityValue() {
        return taxonomySimilarityValue;
    }

    public void setTaxonomySimilarityValue(float taxonomySimilarityValue) {
        this.taxonomySimilarityValue = taxonomySimilarityValue;
    }

}
