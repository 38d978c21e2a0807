/*
 * An empty class that declares no fields or methods.
 */
package dradevik.touch.n.learn.localdb;

public class ListActivityView {
}
