// Stand-in for Fragmentation (me.yokeyword.fragmentation): not served by any registry here.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
}
