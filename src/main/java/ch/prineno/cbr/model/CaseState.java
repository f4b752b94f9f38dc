/*
 * Wraps the individual that a case links to as its state, and exposes that individual and its
 * label in any language.
 */
package ch.prineno.cbr.model;

import com.hp.hpl.jena.ontology.Individual;

public class CaseState {

    private final Individual individual;

    public CaseState(Individual individual) {
        this.individual = individual;
    }

    public Individual getIndividual() {
        return individual;
    }

    public String getLabel() {
        return individual.getLabel(null);
    }
}
