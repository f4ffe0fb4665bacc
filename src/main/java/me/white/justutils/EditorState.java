/*
 * Three modes an editor can be in: default, choosing and editing.
 */
package me.white.justutils;

public enum EditorState {
    DEFAULT, CHOOSING, EDITING
}
