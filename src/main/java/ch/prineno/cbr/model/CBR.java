/*
 * Builds properties in the shared vocabulary namespace from a local name.
 */
package ch.prineno.cbr.model;

import com.hp.hpl.jena.rdf.model.*;

public class CBR {

    public static Property term(String localName) {
        return ResourceFactory.createProperty("http://prineno.ch/cbr#", localName);
    }
}
