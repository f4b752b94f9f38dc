/*
 * Maps a Jena ontology Individual to a fresh CaseInstanceVO, using the same initVO step as
 * IndividualVOMapper but yielding the case subtype.
 */
package ch.prineno.cbr.service.data.mapper;

import ch.prineno.cbr.service.data.CaseInstanceVO;

import com.hp.hpl.jena.ontology.Individual;

public class CaseInstanceVOMapper extends AbstractVOMapper<Individual, CaseInstanceVO> {

    @Override
    public CaseInstanceVO createVO(Individual fromObject) {
        CaseInstanceVO caseInstanceVO = new CaseInstanceVO();
        initVO(caseInstanceVO, fromObject);
        return caseInstanceVO;
    }

}
