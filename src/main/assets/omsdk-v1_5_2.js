// Omsdk-v1 5 2
