package radio

/**
 * The radio listing's actions under the name the listing view model's definition asks Koin for
 * (RadioListingViewModelDefinition): the same contract as RadioListingContract.
 */
interface RadioListingSource : RadioListingContract
