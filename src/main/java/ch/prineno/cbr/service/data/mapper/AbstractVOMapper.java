/*
 * Base for mappers that turn a source object into a value object. initVO copies a resource's URI,
 * label and comment into any VO.
 */
package ch.prineno.cbr.service.data.mapper;

import ch.prineno.cbr.service.data.AbstracVO;

import com.hp.hpl.jena.ontology.OntResource;

public abstract class AbstractVOMapper<F, V extends AbstracVO> {

    public abstract V createVO(F fromObject);

    /** Fills the VO's uri, label and comment. */
    public static <T extends AbstracVO> T initVO(T vo, OntResource resource) {
        vo.setUri(resource.getURI());
        // A null language asks for a label or comment in any language.
        vo.setLabel(resource.getLabel(null));
        vo.setComment(resource.getComment(null));
        return vo;
    }
}
