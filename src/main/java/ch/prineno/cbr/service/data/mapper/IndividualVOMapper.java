/*
 * Maps a Jena ontology Individual to a new IndividualVO, letting the shared initVO step fill it
 * before returning it.
 */
package ch.prineno.cbr.service.data.mapper;

import ch.prineno.cbr.service.data.IndividualVO;

import com.hp.hpl.jena.ontology.Individual;

public class IndividualVOMapper extends AbstractVOMapper<Individual, IndividualVO> {

    @Override
    public IndividualVO createVO(Individual fromObject) {
        IndividualVO individualVO = new IndividualVO();
        initVO(individualVO, fromObject);
        return individualVO;
    }

}
