/*
 * Value object for a concern, listing the roles it belongs to; the list stays null until it is
 * set.
 */
package ch.prineno.cbr.service.data;

import java.util.List;

public class ConcernVO extends AbstracVO {

    private List<RoleVO> belongsToRoles;

    public List<RoleVO> getBelongsToRoles() {
        return belongsToRoles;
    }

    public void setBelongsToRoles(List<RoleVO> belongsToRoles) {
        this.belongsToRoles = belongsToRoles;
    }

}
