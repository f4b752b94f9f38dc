/*
 * Value object for a case view, holding the concerns it addresses; the list is null until
 * setAddressedConcerns supplies one.
 */
package ch.prineno.cbr.service.data;

import java.util.List;

public class CaseViewVO extends AbstracVO {

    private List<ConcernVO> addressedConcerns;

    public List<ConcernVO> getAddressedConcerns() {
        return addressedConcerns;
    }

    public void setAddressedConcerns(List<ConcernVO> addressedConcerns) {
        this.addressedConcerns = addressedConcerns;
    }



}
