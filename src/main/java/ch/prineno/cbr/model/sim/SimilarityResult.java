/*
 * Computes one case's global similarity to a query as the weighted mean of per-property local
 * similarities. The constructor walks the query once and reads each property's weight and
 * similarity function from the ontology through number and function. It keeps two running sums and
 * a text log, and getSimilarityValue divides the sums on demand.
 */
package ch.prineno.cbr.model.sim;

import static ch.prineno.cbr.model.CBR.term;

import com.hp.hpl.jena.rdf.model.*;
import com.hp.hpl.jena.vocabulary.RDF;
import java.util.*;

public class SimilarityResult {

    private double weightedSum, weightSum;
    private String log = "";

    public SimilarityResult(Resource caseResource, Map<Property, List<RDFNode>> query) {
        query.forEach((p, values) -> {
            // A property with no query values is skipped and adds no weight, while a property the
            // case lacks still adds its weight with a local score of 0, which pulls the mean down.
            if (values.isEmpty()) return;
            double local = 0, weight = number(p, "weight", 1);
            String function = function(p);
            // The local score is the best value over every pairing of a case value with a query
            // value.
            for (Statement s : caseResource.listProperties(p).toList())
                for (RDFNode a : values)
                    local = Math.max(local, localSimilarity(function, a, s.getObject()));
            weightedSum += weight * local;
            weightSum += weight;
            log += p.getLocalName() + ": " + local + " (weight " + weight + ")\n";
        });
    }

    public double getSimilarityValue() {
        // For example, weights 2, 1 and 1 with locals 0.909, 1 and 0.8 give (1.818 + 1 + 0.8) / 4
        // ≈ 0.905, and an empty query gives 0.
        return weightSum == 0 ? 0 : weightedSum / weightSum;
    }

    @Override
    public String toString() {
        return log;
    }

    public static String function(Resource r) {
        Statement s = r.getProperty(term("similarityFunction"));
        return s == null ? "equal" : s.getString();
    }

    public static double number(Resource r, String term, double defaultValue) {
        Statement s = r.getProperty(term(term));
        return s == null ? defaultValue : s.getDouble();
    }

    static double localSimilarity(String function, RDFNode a, RDFNode b) {
        // Identical values score 1 under any function, which also keeps the numeric branch from
        // dividing two equal zeros.
        if (a.asNode().sameValueAs(b.asNode())) return 1;
        if (function.equals("numeric")) {
            double x = a.asLiteral().getDouble(), y = b.asLiteral().getDouble();
            // This is relative distance: 10000 against 11000 gives 1 - 1000 / 11000 ≈ 0.909, and
            // results below 0 are clamped to 0.
            return Math.max(0, 1 - Math.abs(x - y) / Math.max(Math.abs(x), Math.abs(y)));
        }
        double best = 0;
        if (function.equals("taxonomy")) // the best class both belong to
            for (Statement t : a.asResource().listProperties(RDF.type).toList())
                if (b.asResource().hasProperty(RDF.type, t.getObject()))
                    best = Math.max(best, number(t.getResource(), "taxonomySimilarityValue", 0));
        // Any other function name, including the default equal, scores values that are not
        // identical as 0, and taxonomy gives 0 when no shared class carries a value.
        return best;
    }
}
