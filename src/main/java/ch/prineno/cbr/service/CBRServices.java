/*
 * Runs a singleton service over one ontology model, loaded at construction from the file named by
 * the cbr.ontology system property. Read methods map individuals into value objects: case views
 * with their concerns and roles, a view's characterisation space with its similarity annotations,
 * and case instances and case file items. Write methods build a property-to-values map and pass it
 * to replace, which swaps those values on one resource and rewrites the whole file. retreiveCases
 * hands the space's individuals and a query map to CaseMatch for ranking.
 */
package ch.prineno.cbr.service;

import static ch.prineno.cbr.model.CBR.term;
import static ch.prineno.cbr.model.sim.SimilarityResult.*;
import static ch.prineno.cbr.service.data.mapper.AbstractVOMapper.initVO;

import ch.prineno.cbr.model.sim.CaseMatch;
import ch.prineno.cbr.service.data.*;
import ch.prineno.cbr.service.data.mapper.*;
import com.hp.hpl.jena.ontology.*;
import com.hp.hpl.jena.rdf.model.*;
import com.hp.hpl.jena.reasoner.rulesys.*;
import com.hp.hpl.jena.util.FileManager;
import com.hp.hpl.jena.vocabulary.*;
import java.io.*;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;
import javax.ejb.*;

@Singleton
public class CBRServices implements CBRServicesInterface {

    /**
     * This one path is both loaded once and overwritten by every replace.
     */
    private final String file = System.getProperty("cbr.ontology", "cbr.ttl");
    private final OntModel model;
    /**
     * Once set, the flag holds for all later calls, so writes to existing individuals also
     * overwrite their label and comment.
     */
    private boolean forceRDFSLabelAndComment;

    public CBRServices() {
        OntModelSpec spec = new OntModelSpec(OntModelSpec.OWL_MEM);
        // types include superclasses
        spec.setReasoner(new GenericRuleReasoner(Rule.parseRules("[(?x rdf:type ?a) (?a rdfs:subClassOf ?b) -> (?x rdf:type ?b)]")));
        // The rule reapplies to its own conclusions, so types climb the whole subclass chain, and
        // taxonomy similarity relies on this to find a shared ancestor class.
        model = ModelFactory.createOntologyModel(spec);
        FileManager.get().readModel(model, file);
    }

    public void adaptCase(String caseUri, String adaptationUri) {
        Map<Property, List<RDFNode>> values = new HashMap<>();
        // Each statement of the adaptation except type, label and comment becomes a replacement
        // value, grouped by predicate; case properties the adaptation does not mention are left as
        // they are.
        for (Statement s : model.getResource(adaptationUri).listProperties().toList())
            if (!Arrays.asList(RDF.type, RDFS.label, RDFS.comment).contains(s.getPredicate()))
                values.computeIfAbsent(s.getPredicate(), p -> new ArrayList<>()).add(s.getObject());
        replace(model.getIndividual(caseUri), values);
    }

    public CaseInstanceVO createOrUpdateCase(CaseViewVO caseView, CaseInstanceVO caseInstance) {
        // individual runs first and stores a generated URI into a URI-less instance, so the case
        // is created and the read that follows returns it under its new URI.
        replace(individual(caseInstance, space(caseView)), values(caseInstance));
        return getCaseInstance(caseInstance.getUri(), caseView);
    }

    public CaseViewVO findCaseViewByUri(String uri) {
        // Builds every view and then filters by URI, returning null when none matches.
        return getAllCaseViews().stream().filter(v -> v.getUri().equals(uri)).findFirst().orElse(null);
    }

    public List<CaseViewVO> getAllCaseViews() {
        return model.listIndividuals(term("CaseView")).mapWith(v -> {
            CaseViewVO view = initVO(new CaseViewVO(), v);
            view.setAddressedConcerns(map(v, term("addressesConcern"), c -> {
                ConcernVO concern = initVO(new ConcernVO(), c);
                concern.setBelongsToRoles(map(c, term("belongsToRole"), r -> initVO(new RoleVO(), r)));
                return concern;
            }));
            return view;
        }).toList();
    }

    public List<IndividualVO> getAllIndividuals(String classUri) {
        return model.listIndividuals(model.getResource(classUri)).mapWith(new IndividualVOMapper()::createVO).toList();
    }

    public ClassVO getCaseCharacterisationSpace(CaseViewVO caseView) {
        OntClass space = space(caseView);
        ClassVO classVO = initVO(new ClassVO(), space);
        classVO.setSimilarityAnnotation(annotation(space));
        // A property belongs to the space when its rdfs:domain is that class.
        for (OntProperty p : properties(space))
            if (p.isDatatypeProperty()) {
                LiteralPropertyVO literal = initVO(new LiteralPropertyVO(), p);
                literal.setSimilarityAnnotation(annotation(p));
                // Lists every value the property has on any subject in the model, not only on this
                // space's cases.
                literal.setAllValues(model.listObjectsOfProperty(p).mapWith(n -> literalValue(p, n)).toList());
                classVO.addProperty(literal);
            } else {
                ObjectPropertyVO object = initVO(new ObjectPropertyVO(), p);
                object.setRangeClassUri(p.getRange().getURI());
                object.setSimilarityAnnotation(annotation(p));
                classVO.addProperty(object);
            }
        return classVO;
    }

    public CaseInstanceVO getCaseFileItems(String caseUri) {
        Individual c = model.getIndividual(caseUri);
        CaseInstanceVO caseInstance = new CaseInstanceVOMapper().createVO(c);
        caseInstance.setCaseFileItems(map(c, term("hasCaseFileItem"), i -> {
            CaseFileItemVO item = initVO(new CaseFileItemVO(), i);
            item.setRepresentsObject(objectValues(i, term("representsObject")));
            return item;
        }));
        return caseInstance;
    }

    public CaseInstanceVO getCaseInstance(String caseUri, CaseViewVO caseView) {
        Individual c = model.getIndividual(caseUri);
        OntClass space = space(caseView);
        CaseInstanceVO caseInstance = new CaseInstanceVOMapper().createVO(c);
        caseInstance.setClassUri(space.getURI());
        caseInstance.setLiteralProperties(new ArrayList<>());
        caseInstance.setObjectProperties(new ArrayList<>());
        // Literal values are flattened into one VO per value, while an object property becomes one
        // VO that holds all its instances, and only when the case has at least one.
        for (OntProperty p : properties(space))
            if (p.isDatatypeProperty())
                c.listPropertyValues(p).forEachRemaining(n -> caseInstance.getLiteralProperties().add(literalValue(p, n)));
            else if (c.hasProperty(p))
                caseInstance.getObjectProperties().add(objectValues(c, p));
        return caseInstance;
    }

    public List<CaseMatchVO> retreiveCases(CaseViewVO caseView, CaseInstanceVO queryCase) {
        // Candidates are all individuals of the space class, and the query values come from the
        // VO, not from what is stored.
        return CaseMatch.retrieve(model.listIndividuals(space(caseView)).toList(), queryCase.getUri(), values(queryCase))
                .stream().map(new CaseMatchVOMapper()::createVO).collect(Collectors.toList());
    }

    public boolean setForceRDFSLabelAndComment(boolean force) {
        return forceRDFSLabelAndComment = force;
    }

    public void updateCaseFileItems(String caseUri, List caseFileItems) {
        // Each item is written first: a URI-less item becomes a new CaseFileItem individual, and a
        // missing represented-object list clears its values. The case's item links are then
        // replaced by exactly this list, so omitted items are unlinked. The file is rewritten
        // after each item and once more at the end.
        for (CaseFileItemVO item : (List<CaseFileItemVO>) caseFileItems)
            replace(individual(item, term("CaseFileItem")), Collections.singletonMap(term("representsObject"),
                    resources(item.getRepresentsObject() == null ? null : item.getRepresentsObject().getRangeClassInstances())));
        replace(model.getIndividual(caseUri), Collections.singletonMap(term("hasCaseFileItem"), resources(caseFileItems)));
    }

    private OntClass space(CaseViewVO caseView) {
        // The view individual must exist and link to its space, whose resource is viewed as a
        // class.
        return model.getIndividual(caseView.getUri()).getPropertyResourceValue(term("characterisationSpace")).as(OntClass.class);
    }

    private List<OntProperty> properties(OntClass space) {
        return model.listSubjectsWithProperty(RDFS.domain, space).mapWith(r -> r.as(OntProperty.class)).toList();
    }

    private SimilarityAnnotationVO annotation(Resource r) {
        SimilarityAnnotationVO annotation = new SimilarityAnnotationVO();
        annotation.setFunction(function(r));
        // The defaults match the ones used when scoring: weight 1 and taxonomy value 0.
        annotation.setWeight((float) number(r, "weight", 1));
        annotation.setTaxonomySimilarityValue((float) number(r, "taxonomySimilarityValue", 0));
        return annotation;
    }

    private LiteralPropertyValueVO literalValue(OntProperty p, RDFNode value) {
        LiteralPropertyValueVO valueVO = initVO(new LiteralPropertyValueVO(), p);
        // Only the lexical form is kept, and values() rebuilds the datatype from the property's
        // range when the value is written back.
        valueVO.setValue(value.asLiteral().getLexicalForm());
        return valueVO;
    }

    private ObjectPropertyInstanceVO objectValues(Individual i, Property p) {
        ObjectPropertyInstanceVO values = initVO(new ObjectPropertyInstanceVO(), model.getOntResource(p));
        values.setRangeClassInstances(map(i, p, new IndividualVOMapper()::createVO));
        return values;
    }

    private <V> List<V> map(Resource r, Property p, Function<Individual, V> f) {
        return r.listProperties(p).mapWith(s -> f.apply(s.getResource().as(Individual.class))).toList();
    }

    /** Label and comment are written if new or forced. */
    private Individual individual(AbstracVO vo, Resource cls) {
        // A new URI is the class URI plus an underscore and a random UUID, and it is written back
        // into the VO.
        if (vo.getUri() == null) vo.setUri(cls.getURI() + "_" + UUID.randomUUID());
        // Existence is checked before createIndividual, because after that call the individual
        // always exists.
        boolean write = forceRDFSLabelAndComment || model.getIndividual(vo.getUri()) == null;
        Individual i = model.createIndividual(vo.getUri(), cls);
        if (write && vo.getLabel() != null) i.setLabel(vo.getLabel(), null);
        if (write && vo.getComment() != null) i.setComment(vo.getComment(), null);
        return i;
    }

    private Map<Property, List<RDFNode>> values(IndividualVO vo) {
        Map<Property, List<RDFNode>> values = new HashMap<>();
        if (vo.getLiteralProperties() != null)
            for (LiteralPropertyValueVO v : vo.getLiteralProperties()) {
                OntProperty p = model.getOntProperty(v.getUri());
                // Each literal takes the property's range URI as its datatype, and several values
                // of one property collect in one list.
                values.computeIfAbsent(p, k -> new ArrayList<>())
                        .add(model.createTypedLiteral(v.getValue(), p.getRange() == null ? null : p.getRange().getURI()));
            }
        // An object property maps to its whole instance list, and a later entry for the same
        // property replaces an earlier one.
        if (vo.getObjectProperties() != null)
            for (ObjectPropertyInstanceVO o : vo.getObjectProperties())
                values.put(model.getProperty(o.getUri()), resources(o.getRangeClassInstances()));
        return values;
    }

    private List<RDFNode> resources(List<? extends AbstracVO> vos) {
        List<RDFNode> resources = new ArrayList<>();
        // A null list yields an empty one, which makes replace clear the property.
        if (vos != null)
            for (AbstracVO vo : vos) resources.add(model.getResource(vo.getUri()));
        return resources;
    }

    /** Replaces the given properties' values, then saves. */
    private void replace(Resource r, Map<Property, List<RDFNode>> values) {
        values.forEach((p, nodes) -> {
            // Removing before adding makes this a replacement: properties missing from the map
            // keep their values, and a property mapped to an empty list ends up with none.
            r.removeAll(p);
            nodes.forEach(n -> r.addProperty(p, n));
        });
        // The whole model is rewritten on every call, even for an empty map, and an IO failure is
        // rethrown as EJBException.
        try (OutputStream out = new FileOutputStream(file)) {
            model.write(out, "TURTLE");
        } catch (IOException e) {
            throw new EJBException(e);
        }
    }
}
