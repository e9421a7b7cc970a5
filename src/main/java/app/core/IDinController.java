package app.core;

import com.google.gson.Gson;

/**
 * Controller of the iDIN flow: joins the data source, API, mapper, repository, validator,
 * feature model and storage (built by IDinModule.provideController).
 */
public final class IDinController {
    final IDinDataSource dataSource;
    final IdinApiService apiService;
    final IDinMapper mapper;
    final IdinRepository repository;
    final IDinValidator validator;
    final IDinFeatureModel featureModel;
    final IDinStorage storage;
    final Gson gson;

    public IDinController(IDinDataSource dataSource, IdinApiService apiService, IDinMapper mapper, IdinRepository repository, IDinValidator validator, IDinFeatureModel featureModel, IDinStorage storage, Gson gson) {
        this.dataSource = dataSource;
        this.apiService = apiService;
        this.mapper = mapper;
        this.repository = repository;
        this.validator = validator;
        this.featureModel = featureModel;
        this.storage = storage;
        this.gson = gson;
    }
}
