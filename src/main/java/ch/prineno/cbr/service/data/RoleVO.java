/*
 * Value object for a role, with no fields beyond those inherited.
 */
package ch.prineno.cbr.service.data;

public class RoleVO extends AbstracVO {

    public RoleVO() {
    }

}
