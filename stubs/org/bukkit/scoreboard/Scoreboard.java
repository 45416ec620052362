// Bukkit API stand-in.
package org.bukkit.scoreboard;

public class Scoreboard {

    public Objective objective;

    /**
     * Replaces the single objective; Bukkit keeps many and throws on a repeated name.
     */
    public Objective registerNewObjective(String name, String criteria) {
        objective = new Objective();
        objective.displayName = name;
        return objective;
    }
}
