/*
 * Reports how many processors the Java runtime currently makes available.
 */
package app.util;

abstract class ProcessorCount {

    static int availableProcessorCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
