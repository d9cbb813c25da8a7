/*
 * Five states a load can report: start, in progress, failure, success or default.
 */
package co.solvaza.library.managers;

public enum LoadState {
    START,
    LOADING,
    LOAD_FAIL,
    LOAD_SUCCESS,
    LOAD_DEFAULT
}
