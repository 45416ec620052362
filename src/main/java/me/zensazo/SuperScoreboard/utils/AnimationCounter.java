/*
 * Mutable frame index shared by the chained animation tasks.
 */
package me.zensazo.SuperScoreboard.utils;

public class AnimationCounter {

    public int frame;

    public void iterate() {
        this.frame ++;
    }

    public void reset() {
        this.frame = 0;
    }
}
