/*
 * Converts a similarity match into a CaseMatchVO carrying the score, the case label and URI, a
 * text log of the similarity result and, when present, the case state.
 */
package ch.prineno.cbr.service.data.mapper;

import ch.prineno.cbr.model.sim.CaseMatch;
import ch.prineno.cbr.service.data.CaseMatchVO;

public class CaseMatchVOMapper extends AbstractVOMapper<CaseMatch, CaseMatchVO> {

    @Override
    public CaseMatchVO createVO(CaseMatch caseMatch) {

        CaseMatchVO caseMatchVO = new CaseMatchVO();

        // The same similarity result supplies both the numeric score and, through toString, the
        // log text.
        caseMatchVO.setSimilarity(caseMatch.getSimilarityResult().getSimilarityValue());
        caseMatchVO.setCaseName(caseMatch.getLabel());
        caseMatchVO.setCaseUri(caseMatch.getCaseURI());
        caseMatchVO.setSimLog(caseMatch.getSimilarityResult().toString());
        // Without a case state, both state fields are left unset on the value object.
        if(caseMatch.getCaseState() != null) {
            caseMatchVO.setCaseStateUri(caseMatch.getCaseState().getIndividual().getURI());
            caseMatchVO.setCaseStateLabel(caseMatch.getCaseState().getLabel());
        }
        return caseMatchVO;
    }
}
