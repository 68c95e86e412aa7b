/*
 * Returns any Outcome exactly as given, typed as a function object.
 */
package app.either

internal object OutcomeIdentity : (Outcome) -> Outcome {

    override operator fun invoke(outcome: Outcome): Outcome = outcome
}
