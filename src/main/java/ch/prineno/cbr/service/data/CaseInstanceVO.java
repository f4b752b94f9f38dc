/*
 * Case value object: an individual that also carries its list of case file items, which stays null
 * until set.
 */
package ch.prineno.cbr.service.data;

import java.util.List;

public class CaseInstanceVO extends IndividualVO{

    private List<CaseFileItemVO> caseFileItems;

    public List<CaseFileItemVO> getCaseFileItems() {
        return caseFileItems;
    }

    public void setCaseFileItems(List<CaseFileItemVO> caseFileItems) {
        this.caseFileItems = caseFileItems;
    }



}
