package app.betting

/** The amount labels under the name the totals use. */
object SmallLabelLambdas {
    val smallLabelLambda get() = app.betting.smallLabelLambda
    val largeLabelLambda get() = app.betting.largeLabelLambda
}
