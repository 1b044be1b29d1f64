/*
 * Four load states whose declaration order fixes ordinal(), Empty being 0.
 */
package app.state;

public enum LoadState {
    Empty,
    Error,
    Loading,
    Succeed,
    ;

    LoadState() {
    }
}
