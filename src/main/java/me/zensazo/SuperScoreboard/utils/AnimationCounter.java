package me.zensazo.SuperScoreboard.utils;

/**
 * Mutable frame index shared by one chain of title animation tasks; starts at 0.
 */
public class AnimationCounter {

    public int var;

    public void iterate() {
        this.var ++;
    }

    public void reset() {
        this.var = 0;
    }
}
