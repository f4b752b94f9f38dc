/*
 * Value object for one object property on an individual, listing the range-class individuals it
 * links to.
 */
package ch.prineno.cbr.service.data;

import java.util.List;

public class ObjectPropertyInstanceVO extends AbstracVO {

    /**
     * Null until set; elements are IndividualVO, so CaseInstanceVO objects fit too.
     */
    private List<IndividualVO> rangeClassInstances;

    public List<IndividualVO> getRangeClassInstances() {
        return rangeClassInstances;
    }

    public void setRangeClassInstances(List<IndividualVO> rangeClassInstances) {
        this.rangeClassInstances = rangeClassInstances;
    }


}
