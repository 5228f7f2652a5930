// Stand-in for Fragmentation's FragmentAnimator (library not served): the stand-in runs transactions without animations.
package me.yokeyword.fragmentation.anim;

/**
 * Holds no animation ids in this stub, unlike Fragmentation's, which holds enter, exit, popEnter
 * and popExit.
 */
public class FragmentAnimator {
}
