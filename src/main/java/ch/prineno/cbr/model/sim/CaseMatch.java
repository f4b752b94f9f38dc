/*
 * Scores stored cases against a query that maps each property to its wanted values, and ranks
 * them. Each CaseMatch computes its SimilarityResult once, in the constructor, so retrieve sorts
 * on scores that are already stored. The getters read the label, the URI and the linked case state
 * straight from the case individual.
 */
package ch.prineno.cbr.model.sim;

import static ch.prineno.cbr.model.CBR.term;

import ch.prineno.cbr.model.CaseState;
import com.hp.hpl.jena.ontology.Individual;
import com.hp.hpl.jena.rdf.model.*;
import java.util.*;

public class CaseMatch {

    private final Individual caseIndividual;
    private final SimilarityResult similarityResult;

    public CaseMatch(Individual caseIndividual, Map<Property, List<RDFNode>> query) {
        this.caseIndividual = caseIndividual;
        similarityResult = new SimilarityResult(caseIndividual, query);
    }

    /** Every case but the query, most similar first. */
    public static List<CaseMatch> retrieve(List<Individual> cases, String queryUri, Map<Property, List<RDFNode>> query) {
        List<CaseMatch> matches = new ArrayList<>();
        // The case whose URI equals the query's is left out, so a stored query never matches
        // itself; a null query URI excludes nothing.
        for (Individual c : cases)
            if (!c.getURI().equals(queryUri)) matches.add(new CaseMatch(c, query));
        // Negating the score sorts highest first, and because List.sort is stable, cases with
        // equal scores keep their input order.
        matches.sort(Comparator.comparingDouble(m -> -m.similarityResult.getSimilarityValue()));
        return matches;
    }

    public SimilarityResult getSimilarityResult() {
        return similarityResult;
    }

    public String getLabel() {
        return caseIndividual.getLabel(null);
    }

    public String getCaseURI() {
        return caseIndividual.getURI();
    }

    public CaseState getCaseState() {
        // A case without a state link yields null instead of a wrapper.
        Resource state = caseIndividual.getPropertyResourceValue(term("hasCaseState"));
        return state == null ? null : new CaseState(state.as(Individual.class));
    }
}
