/*
 * Chooses the next onboarding fragment for a user profile through five pipelines, each building a
 * fresh, ordered list of rule objects for one area: pending state, legal, verification, profile
 * data and onboarding. Four of them register their rules with a FragmentLookup and let
 * findFragment pick the fragment from the profile and the caller's flow fragment class.
 * profilePipeline walks its own RuleChain and also uses ProfileHints. No rule list is kept between
 * calls, so each call sees only the rules it has just added, in the order added.
 */
package app.core;

import androidx.fragment.app.Fragment;

final class PipelineFactory implements PipelineProvider {
    @Override
    public final Fragment pendingPipeline(UserProfile userProfile) {
        FragmentLookup fragmentLookup = new FragmentLookup();
        UspIntroRule uspIntroRule = new UspIntroRule();
        fragmentLookup.factories.add(uspIntroRule);
        MissingDocumentRule missingDocumentRule = new MissingDocumentRule();
        fragmentLookup.factories.add(missingDocumentRule);
        UnverifiedRule unverifiedRule = new UnverifiedRule();
        fragmentLookup.factories.add(unverifiedRule);
        PendingAccountRule pendingAccountRule = new PendingAccountRule();
        fragmentLookup.factories.add(pendingAccountRule);
        // Passes null as the flow class; this pipeline takes no current fragment class from its
        // caller.
        return fragmentLookup.findFragment(userProfile, null);
    }

    @Override
    public final Fragment legalPipeline(UserProfile userProfile, Class<? extends BaseFlowFragment> cls) {
        FragmentLookup fragmentLookup = new FragmentLookup();
        FlowEntryRule flowEntryRule = new FlowEntryRule();
        fragmentLookup.factories.add(flowEntryRule);
        NonInitialFlowRule nonInitialFlowRule = new NonInitialFlowRule();
        fragmentLookup.factories.add(nonInitialFlowRule);
        IncompleteFlowRule incompleteFlowRule = new IncompleteFlowRule();
        fragmentLookup.factories.add(incompleteFlowRule);
        // Added last, and the only rule here built with an argument, the section name "Legal".
        UnknownSectionStep unknownSectionStep = new UnknownSectionStep("Legal");
        fragmentLookup.factories.add(unknownSectionStep);
        return fragmentLookup.findFragment(userProfile, cls);
    }

    @Override
    public final Fragment verificationPipeline(UserProfile userProfile, Class<? extends BaseFlowFragment> cls) {
        // Four rules for verification, registered in order and handed the caller's flow class
        // through findFragment.
        FragmentLookup fragmentLookup = new FragmentLookup();
        NewCustomerRule newCustomerRule = new NewCustomerRule();
        fragmentLookup.factories.add(newCustomerRule);
        FragmentContinueRule fragmentContinueRule = new FragmentContinueRule();
        fragmentLookup.factories.add(fragmentContinueRule);
        FaceMismatchRule faceMismatchRule = new FaceMismatchRule();
        fragmentLookup.factories.add(faceMismatchRule);
        RetryLimitRule retryLimitRule = new RetryLimitRule();
        fragmentLookup.factories.add(retryLimitRule);
        return fragmentLookup.findFragment(userProfile, cls);
    }

    @Override
    public final Fragment profilePipeline(UserProfile userProfile, ProfileHints profileHints, Class<? extends BaseFlowFragment> cls) {
        // Twenty-one rules in this order; because the loop below stops at the first satisfied
        // rule, an earlier rule takes precedence whenever several match the same profile.
        RuleChain ruleChain = new RuleChain();
        NullDocumentStepRule nullDocumentStepRule = new NullDocumentStepRule();
        ruleChain.rules.add(nullDocumentStepRule);
        IncomeMissingRule incomeMissingRule = new IncomeMissingRule();
        ruleChain.rules.add(incomeMissingRule);
        EmailRule emailRule = new EmailRule();
        ruleChain.rules.add(emailRule);
        PhoneRule phoneRule = new PhoneRule();
        ruleChain.rules.add(phoneRule);
        NationalityRule nationalityRule = new NationalityRule();
        ruleChain.rules.add(nationalityRule);
        TaxResidencyRule taxResidencyRule = new TaxResidencyRule();
        ruleChain.rules.add(taxResidencyRule);
        EmploymentRule employmentRule = new EmploymentRule();
        ruleChain.rules.add(employmentRule);
        BirthPlaceRule birthPlaceRule = new BirthPlaceRule();
        ruleChain.rules.add(birthPlaceRule);
        CityPostalRule cityPostalRule = new CityPostalRule();
        ruleChain.rules.add(cityPostalRule);
        MaritalStatusRule maritalStatusRule = new MaritalStatusRule();
        ruleChain.rules.add(maritalStatusRule);
        DocumentDetailsRule documentDetailsRule = new DocumentDetailsRule();
        ruleChain.rules.add(documentDetailsRule);
        ComplianceRule complianceRule = new ComplianceRule();
        ruleChain.rules.add(complianceRule);
        SignatureRule signatureRule = new SignatureRule();
        ruleChain.rules.add(signatureRule);
        IncomeSourceRule incomeSourceRule = new IncomeSourceRule();
        ruleChain.rules.add(incomeSourceRule);
        NotStudentRule notStudentRule = new NotStudentRule();
        ruleChain.rules.add(notStudentRule);
        ConsentRule consentRule = new ConsentRule();
        ruleChain.rules.add(consentRule);
        PhotoRule photoRule = new PhotoRule();
        ruleChain.rules.add(photoRule);
        AddressMissingRule addressMissingRule = new AddressMissingRule();
        ruleChain.rules.add(addressMissingRule);
        DutchResidentRule dutchResidentRule = new DutchResidentRule();
        ruleChain.rules.add(dutchResidentRule);
        ReferralRule referralRule = new ReferralRule();
        ruleChain.rules.add(referralRule);
        OptionalStepRule optionalStepRule = new OptionalStepRule();
        ruleChain.rules.add(optionalStepRule);
        // Each rule is asked with the profile, the hints and the current class, and the first that
        // returns true creates the step. For example, if only EmailRule and PhoneRule are
        // satisfied, EmailRule's step is returned because it was added first.
        for (HintStepRule conditionRule : ruleChain.rules) {
            if (conditionRule.isSatisfied(userProfile, profileHints, cls)) {
                return conditionRule.createStep();
            }
        }
        // Reached only when no rule is satisfied; callers get null rather than a default step.
        return null;
    }

    @Override
    public final Fragment onboardingPipeline(UserProfile userProfile, Class<? extends BaseFlowFragment> cls) {
        // Six rules in order, from AuthenticatedRule to PendingStepRule; the caller's flow class
        // is passed through unchanged to findFragment.
        FragmentLookup fragmentLookup = new FragmentLookup();
        AuthenticatedRule authenticatedRule = new AuthenticatedRule();
        fragmentLookup.factories.add(authenticatedRule);
        CustomerTypeRule customerTypeRule = new CustomerTypeRule();
        fragmentLookup.factories.add(customerTypeRule);
        UnsupportedDocumentRule unsupportedDocumentRule = new UnsupportedDocumentRule();
        fragmentLookup.factories.add(unsupportedDocumentRule);
        EmptyCheckRule emptyCheckRule = new EmptyCheckRule();
        fragmentLookup.factories.add(emptyCheckRule);
        RestrictedRule restrictedRule = new RestrictedRule();
        fragmentLookup.factories.add(restrictedRule);
        PendingStepRule pendingStepRule = new PendingStepRule();
        fragmentLookup.factories.add(pendingStepRule);
        return fragmentLookup.findFragment(userProfile, cls);
    }
}
